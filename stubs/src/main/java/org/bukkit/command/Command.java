// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.command;

public class Command {
    private final String name, permission;
    private CommandExecutor executor;

    public Command(String name, String permission) {
        this.name = name;
        this.permission = permission;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        if (permission != null && !sender.hasPermission(permission)) {
            sender.sendMessage("You don't have permission to use /" + name);
            return true;
        }
        // A false result sends no usage text here, unlike Bukkit's PluginCommand.
        return executor.onCommand(sender, this, label, args);
    }
}
