package fr.jalsabex.fwiigel.main;

import org.bukkit.permissions.Permission;

//Toutes les permissions du plugin sont ici
public class Permissions {

	/**
	 * Node checked before any freeze or unfreeze.
	 */
	public Permission GelUse = new Permission("jalsabex.freeze.use");

}
