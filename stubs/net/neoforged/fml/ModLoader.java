// Stand-in for NeoForge's loader, doing for one mod what it does at start-up, and building a
// creative tab's contents.
package net.neoforged.fml;

import com.google.gson.Gson;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private final IEventBus modBus = BusBuilder.builder().build();

    @SuppressWarnings("unchecked")
    public static ModLoader load(Class<?> modClass) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        // Only a modId in a [[mods]] table declares a mod; one in a dependency table names another.
        if (!Pattern.compile("\\[\\[mods]][^\\[]*modId\\s*=\\s*\"" + Pattern.quote(modId) + "\"").matcher(read("META-INF/neoforge.mods.toml")).find()) {
            throw new IllegalStateException("Mod " + modId + " is not declared in META-INF/neoforge.mods.toml");
        }
        ModLoader loader = new ModLoader();
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(loader.modBus, new ModContainer());
        for (Class<?> nested : modClass.getDeclaredClasses()) {
            EventBusSubscriber subscriber = nested.getAnnotation(EventBusSubscriber.class);
            // Reads only nested classes and ignores the Dist list, where NeoForge scans all
            // annotated classes and skips other sides.
            if (subscriber != null && subscriber.modid().equals(modId)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? loader.modBus : NeoForge.EVENT_BUS).register(nested);
            }
        }
        // One event binds every register, where NeoForge posts one RegisterEvent per registry.
        loader.modBus.post(new RegisterEvent());
        String lang = read("assets/" + modId + "/lang/en_us.json");
        Language.getInstance().putAll(lang.isEmpty() ? Map.of() : new Gson().fromJson(lang, Map.class));
        loader.modBus.post(new FMLClientSetupEvent());
        // Fired with no server running, unlike NeoForge, which fires it when a server starts.
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        return loader;
    }

    private static String read(String path) throws Exception {
        try (InputStream in = ModLoader.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // The tab's own display items, where a tab is given, then what the mod bus adds for its key.
    public List<Item> tabContents(ResourceKey<CreativeModeTab> key, CreativeModeTab tab) {
        List<Item> entries = new ArrayList<>();
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key, entries);
        if (tab != null) {
            tab.buildContents(event);
        }
        modBus.post(event);
        return entries;
    }
}
