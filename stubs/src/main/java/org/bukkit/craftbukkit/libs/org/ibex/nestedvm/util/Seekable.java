// Stand-in d'une classe de CraftBukkit
package org.bukkit.craftbukkit.libs.org.ibex.nestedvm.util;

public class Seekable {

	public static class File {
	}
}
