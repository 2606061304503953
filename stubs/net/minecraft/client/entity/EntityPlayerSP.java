// Stand-in for the game's client player.
package net.minecraft.client.entity;

import net.minecraft.util.text.ITextComponent;

public class EntityPlayerSP
{
    public ITextComponent actionBarMessage;

    /**
     * The flag is ignored here; the game shows false ones in chat.
     */
    public void func_146105_b(ITextComponent message, boolean actionBar)
    {
        actionBarMessage = message;
    }
}
