/*
 * Mod entry point: its constructor registers four static handler classes on the NeoForge game
 * event bus, so their subscribed methods run on block breaks and level ticks.
 */
package mc.gmricker.collectall;

import mc.gmricker.collectall.event.HarvestEvent;
import mc.gmricker.collectall.event.HoeGrassEvent;
import mc.gmricker.collectall.event.OreEvent;
import mc.gmricker.collectall.event.TreeEvent;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod("collectall")
public class Collectall {

    public Collectall(IEventBus modEventBus) {
        // Registering a class object subscribes only its static SubscribeEvent methods, which is
        // how the shown handler classes are written.
        NeoForge.EVENT_BUS.register(OreEvent.class);
        NeoForge.EVENT_BUS.register(TreeEvent.class);
        NeoForge.EVENT_BUS.register(HarvestEvent.class);
        NeoForge.EVENT_BUS.register(HoeGrassEvent.class);
    }
}
