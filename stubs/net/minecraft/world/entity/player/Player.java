// Stand-in for Minecraft's Player: the one who clicks in a menu.
package net.minecraft.world.entity.player;

public class Player {
}
