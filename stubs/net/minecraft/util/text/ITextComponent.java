// Stand-in for the game's text component.
package net.minecraft.util.text;

public interface ITextComponent
{
    // The text as shown, each part led by its colour code
    String func_150254_d();
}
