// Stand-in for LWJGL 2's Keyboard, a device: the game's side sets the held keys.
package org.lwjgl.input;

public class Keyboard
{
    public static final int KEY_NONE = 0;
    public static final int KEY_W = 17;
    public static final int KEY_A = 30;
    public static final int KEY_S = 31;
    public static final int KEY_D = 32;
    public static final int KEY_B = 48;

    private static final boolean[] keyDown = new boolean[256];

    public static boolean isKeyDown(int key)
    {
        return keyDown[key];
    }

    public static void setKeyDown(int key, boolean down)
    {
        // LWJGL has no such setter; its keys come from the device.
        keyDown[key] = down;
    }

    // The code of the key named as KEY_<name>, or KEY_NONE
    public static int getKeyIndex(String name)
    {
        try
        {
            return Keyboard.class.getField("KEY_" + name).getInt(null);
        }
        catch (ReflectiveOperationException e)
        {
            return KEY_NONE;
        }
    }
}
