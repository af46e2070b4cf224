// Stand-in for Minecraft 1.20.1 (net.minecraft.ChatFormatting): chat colours.
package net.minecraft;

public enum ChatFormatting {
    WHITE, LIGHT_PURPLE, RED, GRAY
}
