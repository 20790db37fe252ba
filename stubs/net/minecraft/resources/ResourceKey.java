// Stand-in for Minecraft's ResourceKey: a registry name and an id in it, as "namespace:path".
package net.minecraft.resources;

public record ResourceKey<T>(String registry, String location) {
}
