/*
 * Handles the freeze command by toggling the named online player in and out of the shared
 * FwiiGEL.freeze list. The FreezeEvent listeners read that list to reset the player's movement,
 * cancel their damage and drop them on quit. Every reply and follow-up console command is taken
 * from the plugin config, with & turned into § and the %target%, %moderator% and %prefix%
 * placeholders filled in. Freezing can also teleport the target to a configured spot.
 */
package fr.jalsabex.fwiigel.command;

import fr.jalsabex.fwiigel.main.FwiiGEL;
import fr.jalsabex.fwiigel.main.Permissions;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

//Cette classe en est une propre à la commande
public class FreezeCommand implements CommandExecutor, Listener {

	/**
	 * Built once when the executor is created, so the plugin and its config must already be
	 * loaded; a Prefix of &6[Gel] becomes §6[Gel]§r, where the trailing §r resets the colour
	 * before the message text.
	 */
	public String prefix = FwiiGEL.getPlugin().getConfig().getString("Prefix").replaceAll("&", "§") + "§r";

	@Override //La commande avec la PATH d'execution et les arguments
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Both checks share one else branch, so a console sender, or any label other than freeze,
		// gets the Console_Perform text.
		if (label.equalsIgnoreCase("freeze") && sender instanceof Player) { //Si c'est un joueur qui a executé la commande
			Player p = (Player) sender;
			// A new Permissions object is made on each call only to read its jalsabex.freeze.use
			// node.
			if(p.hasPermission(new Permissions().GelUse)) { //Et si le joueur a la permission requise
				// Exactly one argument, the target name, is accepted; zero or several arguments
				// fall through to the Command_Syntax reply.
				if (args.length == 1) { //Et si la commande est correctement tapée
					Player po = Bukkit.getServer().getPlayer(args[0]);
					// An unknown or offline name stops here with Player_Not_Found, before the list
					// is touched.
					if (po == null) {
						p.sendMessage(FwiiGEL.getPlugin().getConfig().getString("Player_Not_Found").replaceAll("&", "§")
								.replaceAll("%prefix%", prefix));
						return true;
					}
					// A player already in the list is frozen, so the same command unfreezes them:
					// both players are told, the target leaves the list, then the optional
					// unfreeze commands run.
					if (FwiiGEL.freeze.contains(po)) {
						p.sendMessage(FwiiGEL.getPlugin().getConfig()
								.getString("UnFreeze.Moderator_Message").replaceAll("&", "§")
								.replaceAll("%target%", po.getName())
								.replaceAll("%moderator%", p.getName())
								.replaceAll("%prefix%", prefix));
						po.sendMessage(FwiiGEL.getPlugin().getConfig()
								.getString("UnFreeze.Target_Message").replaceAll("&", "§")
								.replaceAll("%target%", po.getName())
								.replaceAll("%moderator%", p.getName())
								.replaceAll("%prefix%", prefix));
						FwiiGEL.freeze.remove(po);
						if (FwiiGEL.getPlugin().getConfig()
								.getBoolean("UnFreeze.Make_other_commands.Activated")) {
							List<String> unfreeze_cmd = FwiiGEL.getPlugin().getConfig()
									.getStringList("UnFreeze.Make_other_commands.Commands");
								// Each configured line runs as the console after its placeholders
								// are filled; 'say %target% freed by %moderator%' with target
								// Player1 and moderator Player2 runs 'say Player1 freed by
								// Player2'.
								for (String ufreeze : unfreeze_cmd) {
									Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), ufreeze
											.replaceAll("&", "§")
											.replaceAll("%target%", po.getName())
											.replaceAll("%moderator%", p.getName())
											.replaceAll("%prefix%", prefix)
									);
								}
								return false;
						}
					} else {
						po.sendMessage(FwiiGEL.getPlugin().getConfig().getString("Freeze.Target_Message")
								.replaceAll("&", "§").replaceAll("%target%", po.getName())
								.replaceAll("%moderator%", p.getName()).replaceAll("%prefix%", prefix));
						// Adding the target here is what makes the FreezeEvent handlers block
						// their movement and damage from now on.
						FwiiGEL.freeze.add(po);
						p.sendMessage(FwiiGEL.getPlugin().getConfig().getString("Freeze.Moderator_Message").replaceAll("&", "§")
								.replaceAll("%target%", po.getName()).replaceAll("%moderator%", p.getName()).replaceAll("%prefix%", prefix));
						if (FwiiGEL.getPlugin().getConfig().getBoolean("Freeze.Teleport.Activated")) {
							// Coordinates are read as whole numbers, so X 100, Y 64, Z -20 gives
							// 100.0, 64.0, -20.0. The world is found by its configured name, and
							// no yaw or pitch is set.
							Location gelspawn = new Location(Bukkit.getWorld(
									FwiiGEL.getPlugin().getConfig().getString("Freeze.Teleport.Where.World")),
									FwiiGEL.getPlugin().getConfig().getInt("Freeze.Teleport.Where.X"), FwiiGEL.getPlugin()
											.getConfig().getInt("Freeze.Teleport.Where.Y"), FwiiGEL.getPlugin().getConfig()
											.getInt("Freeze.Teleport.Where.Z"));
							po.teleport(gelspawn);
						}
						if (FwiiGEL.getPlugin().getConfig().getBoolean("Freeze.Make_other_commands.Activated")) {
							List<String> freeze_cmd = FwiiGEL.getPlugin().getConfig()
									.getStringList("Freeze.Make_other_commands.Commands");
								// Runs the same way as the unfreeze dispatch, but with the freeze
								// command list.
								for (String freeze : freeze_cmd) {
									Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), freeze
											.replaceAll("&", "§")
											.replaceAll("%target%", po.getName())
											.replaceAll("%moderator%", p.getName())
											.replaceAll("%prefix%", prefix)
									);
								}
								return false;
						}
					}
				} else {
					// This reply and the two below only have & converted; no placeholders are
					// filled in them.
					p.sendMessage(FwiiGEL.getPlugin().getConfig().getString("Command_Syntax").replaceAll("&", "§"));
				}
			} else {
				p.sendMessage(
						FwiiGEL.getPlugin().getConfig().getString("No_Permissions").replaceAll("&", "§"));
			}
		} else { //Sinon
			sender.sendMessage(
					FwiiGEL.getPlugin().getConfig().getString("Console_Perform").replaceAll("&", "§"));
		}
		return false;
	}
}
