package be.syrolor.HubUtilities;

import Commands.Config;

import Effects.JoinTitles;
import Effects.LauncherEffect;
import Effects.SpeedBoost;

import Listeners.Damage;
import Listeners.DoubleJumpListener;
import Listeners.HideMessagesListener;
import Listeners.JoinListener;
import Listeners.LaunchersListener;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    private Config Commander;
    public JoinListener JoinL;
    public JoinTitles JoinE;
    public Damage Dam;
    public DoubleJumpListener DJL;
    public HideMessagesListener HML;
    public SpeedBoost SB;
    public Config CFG;
    public LaunchersListener LL;
    public LauncherEffect LE;
    public static Plugin plugin;

    ConsoleCommandSender console = getServer().getConsoleSender();

    public void onEnable() { // Gets what should happen when the plugin gets enabled
        // Each constructor fills its class's static plugin field, and this must happen before the
        // handlers below can run.
        JoinL = new JoinListener(this); // Create a new JoinListener
        JoinE = new JoinTitles(this); // create a new JoinTitles
        Dam = new Damage(this); // Create a new Damage listener
        DJL = new DoubleJumpListener(this); // create a new doublejump class
        HML = new HideMessagesListener(this); // create a new HideMessagesListener
        CFG = new Config(this); //create a new listener of config
        // SB and LE are never registered. Constructing them only sets the static field that
        // giveSpeed and Launch read.
        SB = new SpeedBoost(this); // create a new speedboost
        LL = new LaunchersListener(this); // created a new launchers listener
        LE = new LauncherEffect(this); // created a new launcherEffect
        // This is a second Config instance, separate from CFG. CFG is registered for events; this
        // one runs the command.
        Commander = new Config(this); // created a new command Listener
        // hubreload must be declared in plugin.yml, otherwise getCommand returns null and enabling
        // stops here.
        getCommand("hubreload").setExecutor(Commander);//gets command and connects the command for reloading the config to the executer(Commander)
        PluginManager pm = getServer().getPluginManager(); // get the plugin manager
        pm.registerEvents(JoinL, this); // Attach the JoinListener with this plugin
        pm.registerEvents(Dam, this); // Attach the Damage listener with this plugin
        pm.registerEvents(DJL, this); // Attach the DoubleJump listener with this plugin
        pm.registerEvents(HML, this); // Attach the HideMesagesListener with this plugin
        pm.registerEvents(CFG, this); // attach the config listener with this plugin
        pm.registerEvents(LL, this); // attach the launchers listener to the plugin
        // An existing config.yml is left as it is; only a missing file is written from the bundled
        // default.
        saveDefaultConfig(); // makes and saves the config.yml if there isn't anything saved yet.
        getLogger().info("HubUtilities has been enabled"); // Log that plugin has been enabled
        getLogger().info("Made by ExampleDev"); // log the plugin author
    }


    public void onDisable() {
        getLogger().info("HubUtilities has been disabled"); // Log that plugin has been disabled
    }
}
