// Stand-in for the game's key binding.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding
{
    private static final Map<Integer, KeyBinding> byKeyCode = new HashMap<>();

    private final String description;
    private final int keyCode;
    private final String category;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category)
    {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
        // Keeps one binding per key code, so a later binding on the same code replaces the earlier
        // one, whereas Forge keeps them all.
        byKeyCode.put(keyCode, this);
    }

    // Counts a press on the key's binding
    public static void func_74507_a(int keyCode)
    {
        if (byKeyCode.containsKey(keyCode))
            byKeyCode.get(keyCode).pressTime++;
    }

    public static void func_74510_a(int keyCode, boolean pressed)
    {
        if (byKeyCode.containsKey(keyCode))
            byKeyCode.get(keyCode).pressed = pressed;
    }

    // True once for each press not yet taken
    public boolean func_151468_f()
    {
        if (pressTime == 0)
            return false;
        pressTime--;
        return true;
    }

    public boolean func_151470_d()
    {
        return pressed;
    }

    public int func_151463_i()
    {
        return keyCode;
    }

    public String func_151464_g()
    {
        return description;
    }

    public String func_151466_e()
    {
        return category;
    }
}
