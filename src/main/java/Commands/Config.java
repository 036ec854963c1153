package Commands;

import be.syrolor.HubUtilities.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class Config implements CommandExecutor, Listener {

    public static Main plugin;


    public Config(Main main) {
        plugin = main;
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { // runs when /hubreload is typed
        plugin.reloadConfig(); // reads config.yml again, so the next events use the new values
        sender.sendMessage("HubUtilities config reloaded"); // tell who typed it that it worked
        return true;
    }
}
