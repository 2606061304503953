// Stand-in for the game's settings.
package net.minecraft.client.settings;

import static org.lwjgl.input.Keyboard.*;

public class GameSettings
{
    private static final String MOVEMENT = "key.categories.movement";

    public KeyBinding field_74351_w = new KeyBinding("key.forward", KEY_W, MOVEMENT);
    public KeyBinding field_74370_x = new KeyBinding("key.left", KEY_A, MOVEMENT);
    public KeyBinding field_74368_y = new KeyBinding("key.back", KEY_S, MOVEMENT);
    public KeyBinding field_74366_z = new KeyBinding("key.right", KEY_D, MOVEMENT);
    // The bindings that the controls screen shows
    public KeyBinding[] field_74324_K = {field_74351_w, field_74370_x, field_74368_y, field_74366_z};

    // Whether the binding's key is held; no mouse here
    public static boolean func_100015_a(KeyBinding key)
    {
        // The game reads negative codes as mouse buttons.
        return key.func_151463_i() >= 0 && isKeyDown(key.func_151463_i());
    }
}
