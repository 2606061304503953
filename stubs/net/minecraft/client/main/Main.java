// Stand-in for the game client's main: loads SnapKey, then plays a tick per line of held keys.
package net.minecraft.client.main;

import java.util.Scanner;

import com.teltavel.snapkey.SnapKey;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Keyboard;

public class Main
{
    public static void main(String[] args) throws Exception
    {
        start();
        Scanner in = new Scanner(System.in);
        for (int tick = 1; in.hasNextLine(); tick++)
        {
            System.out.println(tick + ": " + tick(in.nextLine()));
            // 20 ticks a second
            Thread.sleep(50);
        }
    }

    /**
     * The game's Main parses launch arguments and runs the game; start only makes a player and
     * calls the mod's init with an empty event.
     */
    public static void start()
    {
        Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP();
        new SnapKey().init(new FMLInitializationEvent());
    }

    // One tick with the named keys held; returns what it shows
    public static String tick(String line)
    {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        ITextComponent message = player == null ? null : player.actionBarMessage;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        String shown = "";
        boolean[] down = new boolean[256];
        for (String name : line.trim().split(" +"))
        {
            int key = Keyboard.getKeyIndex(name);
            if (key != Keyboard.KEY_NONE)
            {
                down[key] = true;
                shown += name + " ";
            }
        }
        for (int key = 0; key < down.length; key++)
        {
            if (down[key] != Keyboard.isKeyDown(key))
            {
                Keyboard.setKeyDown(key, down[key]);
                if (down[key])
                    KeyBinding.func_74507_a(key);
                KeyBinding.func_74510_a(key, down[key]);
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));

        shown += "->";
        for (KeyBinding binding : mc.field_71474_y.field_74324_K)
        {
            if (binding.func_151470_d())
                shown += " " + binding.func_151464_g();
        }
        if (player != null && player.actionBarMessage != message)
            shown += " | " + player.actionBarMessage.func_150254_d();
        return shown;
    }
}
