// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
}
