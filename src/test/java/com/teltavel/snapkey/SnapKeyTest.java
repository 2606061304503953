/*
 * Checks SnapKey by playing ticks through Main.tick, which returns the keys held, the bindings
 * held after the tick and any new action-bar text. Minecraft, Keyboard, the bindings and
 * SnapKey.isEnabled are static and shared across tests, so reset gives each test a player, drains
 * unread toggle presses, turns the mod on and releases every key.
 */
package com.teltavel.snapkey;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.Before;
import org.junit.Test;

import org.lwjgl.input.Keyboard;

public class SnapKeyTest
{
    private static final Minecraft mc = Minecraft.func_71410_x();

    static
    {
        Main.start();
    }

    @Before
    public void reset()
    {
        // This also restores the player that tickNeedsTheEndPhaseAndAPlayer sets to null.
        mc.field_71439_g = new EntityPlayerSP();
        // Presses left untaken
        while (SnapKey.toggleKey.func_151468_f())
            ;
        SnapKey.isEnabled = true;
        Main.tick("");
    }

    @Test
    public void startUpRegistersTheNamedToggleKeyOnB() throws Exception
    {
        assertTrue(Arrays.asList(mc.field_71474_y.field_74324_K).contains(SnapKey.toggleKey));
        assertEquals(Keyboard.KEY_B, SnapKey.toggleKey.func_151463_i());
        Properties lang = new Properties();
        lang.load(SnapKey.class.getResourceAsStream("/assets/snapkey/lang/en_us.lang"));
        assertTrue(lang.containsKey(SnapKey.toggleKey.func_151464_g()));
        assertTrue(lang.containsKey(SnapKey.toggleKey.func_151466_e()));
    }

    @Test
    public void toggleKeyTurnsTheModOffAndOnAndShowsItsState()
    {
        // B goes down this tick, so the toggle shows as held and its new message follows: a white
        // tag, then red OFF.
        assertEquals("B -> key.snapkey.toggle | \u00a7f[SnapKey]: \u00a7cOFF", Main.tick("B"));
        // While off, movement is left alone
        assertEquals("A D -> key.left key.right", Main.tick("A D"));
        // The tick before released B, so this is a fresh press.
        assertEquals("B -> key.snapkey.toggle | \u00a7f[SnapKey]: \u00a7aON", Main.tick("B"));
    }

    @Test
    public void leftAndRightKeepTheOnePressedLast() throws Exception
    {
        Main.tick("A");
        Main.tick("A D");
        // Held on, each key keeps the time it went down
        Thread.sleep(5);
        // D went down a tick after A, so right wins.
        assertEquals("A D -> key.right", Main.tick("A D"));
        assertEquals("A -> key.left", Main.tick("A"));

        Main.tick("D");
        Thread.sleep(5);
        // Now A is the later press.
        assertEquals("A D -> key.left", Main.tick("A D"));
        assertEquals("->", Main.tick(""));

        // Left on a mouse button
        KeyBinding left = mc.field_71474_y.field_74370_x;
        // With left on code -100, only D's binding shows; the shared settings get the old binding
        // back afterwards.
        mc.field_71474_y.field_74370_x = new KeyBinding("", -100, "");
        assertEquals("D -> key.right", Main.tick("D"));
        mc.field_71474_y.field_74370_x = left;
    }

    @Test
    public void forwardAndBackKeepTheOnePressedLast() throws Exception
    {
        Main.tick("W");
        Main.tick("W S");
        Thread.sleep(5);
        assertEquals("W S -> key.back", Main.tick("W S"));

        Main.tick("");
        Main.tick("S");
        Thread.sleep(5);
        assertEquals("W S -> key.forward", Main.tick("W S"));
    }

    @Test
    public void tickNeedsTheEndPhaseAndAPlayer()
    {
        Keyboard.setKeyDown(Keyboard.KEY_D, true);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        // Only Keyboard has D down and only START was posted, so right stays released.
        assertFalse(mc.field_71474_y.field_74366_z.func_151470_d());

        mc.field_71439_g = null;
        // Without a player, B's press leaves the mod on.
        Main.tick("B");
        assertTrue(SnapKey.isEnabled);
    }
}
