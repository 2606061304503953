// Stand-in for the game's text style.
package net.minecraft.util.text;

public class Style
{
    TextFormatting color;

    public Style func_150238_a(TextFormatting color)
    {
        this.color = color;
        return this;
    }
}
