package fr.jalsabex.fwiigel.event;

import fr.jalsabex.fwiigel.main.FwiiGEL;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Keeps frozen players in place and unhurt, and runs console commands if they leave while frozen.
 */
public class FreezeEvent implements Listener {

	//Ce prefix est juste utilisé pour le repetter partout pour pas retaper
	public String prefix = FwiiGEL.getPlugin().getConfig().getString("Prefix").replaceAll("&", "§") + "§r";
	
	@EventHandler
	//Cet event annule le fait de bouger
	public void onPlayerMove(PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		if (FwiiGEL.freeze.contains(p)) {
			// Sending the player back to the starting point undoes the step, and because that
			// point includes yaw and pitch, turning the head is blocked as well.
			e.setTo(e.getFrom());
			// Sent once for every blocked move event, so it can repeat many times.
			if (FwiiGEL.getPlugin().getConfig().getBoolean("Cannot_Move.Activated")) {
				p.sendMessage(FwiiGEL.getPlugin().getConfig().getString("Cannot_Move.Send_Player_Message").replaceAll("%prefix%", prefix).replaceAll("&", "§").replaceAll("%target%", p.getName()));
			}
		}
	}
	@EventHandler
	//Cet event annule le fait de prendre des dégats
	public void onDamage(EntityDamageEvent d) {
		Entity entite = d.getEntity();
		if (entite instanceof Player) {
			if(FwiiGEL.freeze.contains(entite)) {
				d.setCancelled(true);
			}
		}
	}
	@EventHandler
	//Cet event exécute des commandes en console quand le joueur se déconnecte
	public void onDisconnect(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// Removal is evaluated first, so a frozen player always leaves the list; commands run only
		// if they were frozen and the option is on.
		if (!FwiiGEL.freeze.remove(p) || !FwiiGEL.getPlugin().getConfig().getBoolean("On_Disconnect.Perform_Commands")) {
			return;
		}
		List<String> disconnect_cmd = FwiiGEL.getPlugin().getConfig().getStringList("On_Disconnect.Commands");
		for (String cmd : disconnect_cmd) {
			Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), cmd.replaceAll("&", "§").replaceAll("%target%", p.getName()).replaceAll("%prefix%", prefix));
			}
		}
}
