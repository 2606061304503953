// Stand-in for the game's text colours.
package net.minecraft.util.text;

/**
 * Only three of the game's codes.
 */
public enum TextFormatting
{
    GREEN('a'),
    RED('c'),
    WHITE('f');

    private final String controlString;

    TextFormatting(char code)
    {
        controlString = "\u00a7" + code;
    }

    @Override
    public String toString()
    {
        return controlString;
    }
}
