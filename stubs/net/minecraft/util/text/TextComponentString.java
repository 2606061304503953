// Stand-in for the game's plain text component.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public class TextComponentString implements ITextComponent
{
    private final String text;
    private final Style style = new Style();
    private final List<ITextComponent> siblings = new ArrayList<>();

    public TextComponentString(String text)
    {
        this.text = text;
    }

    public Style func_150256_b()
    {
        return style;
    }

    public ITextComponent func_150257_a(ITextComponent sibling)
    {
        siblings.add(sibling);
        return this;
    }

    public String func_150254_d()
    {
        // Adds no reset code after each part, unlike the game's formatted text.
        String shown = (style.color == null ? "" : style.color) + text;
        for (ITextComponent sibling : siblings)
            shown += sibling.func_150254_d();
        return shown;
    }
}
