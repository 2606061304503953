/*
 * Client-only Forge mod that, on each client tick, settles opposing movement keys so that only the
 * most recently pressed one counts. onClientTick first drains the presses of the toggle binding
 * that init registers, flipping isEnabled and showing ON or OFF in the action bar. When enabled,
 * it reads the physical state of left, right, forward and back and stamps the time each one goes
 * down. It then writes the binding states so that, of a held pair, only the later-pressed key
 * stays down. The private previous-state and timestamp fields carry this between ticks and are
 * read and written only in that handler.
 */
package com.teltavel.snapkey;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Keyboard;

// 仅客户端使用（即不需要服务器端安装）
@Mod(modid = SnapKey.MODID, name = SnapKey.NAME, version = SnapKey.VERSION,
        acceptedMinecraftVersions = "[1.12.2]",
        clientSideOnly = true)
public class SnapKey
{
    public static final String MODID = "snapkey";
    public static final String NAME = "SnapKey";
    public static final String VERSION = "1.0.0";

    /**
     * Null until init builds it; onClientTick calls it without a null check.
     */
    public static KeyBinding toggleKey;
    public static boolean isEnabled = true;

    // 用于追踪左或右键按下的先后顺序
    private boolean lastAPressed = false;
    /**
     * Each pressed flag holds that key's physical state from the last enabled tick, so a tick can
     * tell a fresh press from a held key.
     */
    private boolean lastDPressed = false;
    /**
     * Each time field holds the latest press edge in milliseconds; both start at 0, so the first
     * real press of either key is always the later one.
     */
    private long lastAPressTime = 0;
    private long lastDPressTime = 0;

    // 追踪前后键和按下顺序
    private boolean lastWPressed = false;
    private boolean lastSPressed = false;
    private long lastWPressTime = 0;
    private long lastSPressTime = 0;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        //默认绑定为B键
        toggleKey = new KeyBinding("key.snapkey.toggle", Keyboard.KEY_B, "key.categories.snapkey");
        ClientRegistry.registerKeyBinding(toggleKey);
        // Registration comes after toggleKey is built, so no tick handler can run while it is
        // still null.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event)
    {
        // The client tick event fires in both START and END phases; filtering to END runs this
        // logic once per tick.
        if (event.phase != TickEvent.Phase.END)
            return;

        Minecraft mc = Minecraft.func_71410_x();
        // Returning here happens before the toggle loop, so toggle presses made while this is null
        // are left queued rather than drained.
        if (mc.field_71439_g == null)
            return;

        // 处理开启/关闭切换
        while (toggleKey.func_151468_f())
        {
            // The while loop drains every queued press, so two presses in one tick flip the state
            // twice and end where they began, showing two messages.
            isEnabled = !isEnabled;

            // 在动作栏显示当前状态
            TextComponentString prefix = new TextComponentString("[SnapKey]: ");
            prefix.func_150256_b().func_150238_a(TextFormatting.WHITE);

            TextComponentString status;
            if (isEnabled)
            {
                status = new TextComponentString("ON");
                status.func_150256_b().func_150238_a(TextFormatting.GREEN);
            }
            else
            {
                status = new TextComponentString("OFF");
                status.func_150256_b().func_150238_a(TextFormatting.RED);
            }

            // 合并文本组件
            prefix.func_150257_a(status);

            // 在动作栏显示消息
            mc.field_71439_g.func_146105_b(prefix, true);
        }

        // 如果模组已禁用，则不执行什么操作
        if (!isEnabled)
            return;

        // 检测当前A, D, W, S键的按下状态
        boolean isAPressedNow = GameSettings.func_100015_a(mc.field_71474_y.field_74370_x);
        // Keys are read from the keyboard or mouse, not from binding state, because this method
        // overwrites the binding state below and would otherwise read back its own writes.
        boolean isDPressedNow = GameSettings.func_100015_a(mc.field_71474_y.field_74366_z);
        // Forward and back are read the same way as left and right.
        boolean isWPressedNow = GameSettings.func_100015_a(mc.field_71474_y.field_74351_w);
        boolean isSPressedNow = GameSettings.func_100015_a(mc.field_71474_y.field_74368_y);

        // 记录按键的时间戳
        if (isAPressedNow && !lastAPressed)
            lastAPressTime = System.currentTimeMillis();

        // A timestamp is set only on the tick a key goes from up to down, so holding a key never
        // refreshes it. For example, A down at 1000 and D down at 1200 with both held means D wins
        // until A is pressed again.
        if (isDPressedNow && !lastDPressed)
            lastDPressTime = System.currentTimeMillis();

        if (isWPressedNow && !lastWPressed)
            lastWPressTime = System.currentTimeMillis();

        if (isSPressedNow && !lastSPressed)
            lastSPressTime = System.currentTimeMillis();

        // 处理左右键的按键状态
        if (isAPressedNow && isDPressedNow)
        {
            //按住左、右按键时，保持最后按下的按键
            if (lastAPressTime > lastDPressTime)
            {
                // 最后按下A，则保持A
                KeyBinding.func_74510_a(mc.field_71474_y.field_74366_z.func_151463_i(), false);
                // A is later, so D is forced up and A down.
                KeyBinding.func_74510_a(mc.field_71474_y.field_74370_x.func_151463_i(), true);
            }
            else
            {
                // 最后按下D，则保持D
                KeyBinding.func_74510_a(mc.field_71474_y.field_74370_x.func_151463_i(), false);
                // This branch also takes equal times, which happens when both keys go down on the
                // same tick and currentTimeMillis returns the same value twice; the tie goes to D.
                KeyBinding.func_74510_a(mc.field_71474_y.field_74366_z.func_151463_i(), true);
            }
        }
        else if (isAPressedNow)
        {
            // 只按下左键时，向左移动
            KeyBinding.func_74510_a(mc.field_71474_y.field_74370_x.func_151463_i(), true);
            // With one key held, that key is written down and its opposite up, which undoes the
            // override of a previous tick when the later key is released.
            KeyBinding.func_74510_a(mc.field_71474_y.field_74366_z.func_151463_i(), false);
        }
        else if (isDPressedNow)
        {
            // 只按下右键时，向右移动
            KeyBinding.func_74510_a(mc.field_71474_y.field_74366_z.func_151463_i(), true);
            KeyBinding.func_74510_a(mc.field_71474_y.field_74370_x.func_151463_i(), false);
        }
        else
        {
            // 无按下左、右键，清除两者状态
            KeyBinding.func_74510_a(mc.field_71474_y.field_74370_x.func_151463_i(), false);
            // With neither key held, both are forced up, clearing whatever a previous tick wrote.
            KeyBinding.func_74510_a(mc.field_71474_y.field_74366_z.func_151463_i(), false);
        }

        // 处理前后键的按键状态
        if (isWPressedNow && isSPressedNow)
        {
            //当按住前后按键的时，只保持最后按下的按键
            if (lastWPressTime > lastSPressTime)
            {
                //若W比S晚一点按下，则放开S
                KeyBinding.func_74510_a(mc.field_71474_y.field_74368_y.func_151463_i(), false);
                KeyBinding.func_74510_a(mc.field_71474_y.field_74351_w.func_151463_i(), true);
            }
            else
            {
                //若S比W晚一点按下，则放开W
                KeyBinding.func_74510_a(mc.field_71474_y.field_74351_w.func_151463_i(), false);
                // Equal timestamps land here, so a forward and back tie goes to S.
                KeyBinding.func_74510_a(mc.field_71474_y.field_74368_y.func_151463_i(), true);
            }
        }
        else if (isWPressedNow)
        {
            // 只按下W键时，向前走
            KeyBinding.func_74510_a(mc.field_71474_y.field_74351_w.func_151463_i(), true);
            KeyBinding.func_74510_a(mc.field_71474_y.field_74368_y.func_151463_i(), false);
        }
        else if (isSPressedNow)
        {
            // 只按下S键时，向后走
            KeyBinding.func_74510_a(mc.field_71474_y.field_74368_y.func_151463_i(), true);
            KeyBinding.func_74510_a(mc.field_71474_y.field_74351_w.func_151463_i(), false);
        }
        else
        {
            // 当前后键都未按下，解除前进倒退键
            KeyBinding.func_74510_a(mc.field_71474_y.field_74351_w.func_151463_i(), false);
            // Forward and back are released together, as left and right are above.
            KeyBinding.func_74510_a(mc.field_71474_y.field_74368_y.func_151463_i(), false);
        }

        // 记录当前按键状态，相当于上一次记录
        lastAPressed = isAPressedNow;
        // These are stored after the writes, so the next tick detects edges against this tick's
        // physical state. A disabled tick skips this step and keeps the older values.
        lastDPressed = isDPressedNow;
        lastWPressed = isWPressedNow;
        lastSPressed = isSPressedNow;
    }
}
