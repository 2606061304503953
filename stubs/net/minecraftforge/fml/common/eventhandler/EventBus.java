// Stand-in for Forge's event bus: posts events to @SubscribeEvent methods.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private final List<Object> targets = new ArrayList<>();
    private final List<Method> methods = new ArrayList<>();

    public void register(Object target)
    {
        for (Method method : target.getClass().getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class))
            {
                targets.add(target);
                methods.add(method);
            }
        }
    }

    /**
     * Forge's post takes an Event, honours priority and returns whether the event was cancelled.
     */
    public void post(Object event)
    {
        for (int i = 0; i < methods.size(); i++)
        {
            if (methods.get(i).getParameterTypes()[0].isInstance(event))
            {
                try
                {
                    methods.get(i).invoke(targets.get(i), event);
                }
                catch (ReflectiveOperationException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
