// Stand-in for NeoForge's ModContainer: the loader hands one to the mod's constructor.
package net.neoforged.fml;

public class ModContainer {
}
