// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.event;

// Handlers run in this order.
public enum EventPriority {
    NORMAL, HIGH, HIGHEST
}
