// Stand-in for the game's pack source.
package net.minecraft.server.packs.repository;

public enum PackSource {
    f_10528_
}
