/*
 * Keeps an ordered list of class registrations and answers two synchronized lookups over it.
 * findFor returns the encoder of the first entry whose source class is cls or a supertype of it,
 * else null. getTargetClasses returns only cls2 when cls already is one; otherwise it collects,
 * without duplicates, each registered target class assignable to cls2 from the entries matching
 * cls.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.Iterator;

import com.bumptech.glide.load.Encoder;

public final class ConverterRegistry
{
    /**
     * Order matters, because findFor stops at the first match. Each b must be an Encoder when read
     * by findFor and a Class when read by getTargetClasses, or the casts throw ClassCastException.
     */
    public final ArrayList entries;

    /** One registered pair: the source class a and, for b, its encoder or its target class. */
    public static final class Entry {
        public final Class a;
        public final Object b;

        public Entry(Class a, Object b) {
            this.a = a;
            this.b = b;
        }
    }

    public ConverterRegistry(int maxCacheSize) 
    {
        switch (maxCacheSize) 
        {
            case 1:
                entries = new ArrayList();
                break;
            case 2:
                entries = new ArrayList();
                break;
            default:
                entries = new ArrayList();
                break;
        }
    }

    public final synchronized Encoder findFor(Class cls) 
    {
        Iterator it = entries.iterator();
        while (it.hasNext()) 
        {
            Entry entry = (Entry) it.next();
            if (entry.a.isAssignableFrom(cls)) 
            {
                return (Encoder) entry.b;
            }
        }
        return null;
    }

    public final synchronized ArrayList getTargetClasses(Class cls, Class cls2) 
    {
        ArrayList targetClasses;
        targetClasses = new ArrayList();
        if (cls2.isAssignableFrom(cls)) 
        {
            targetClasses.add(cls2);
        } 
        else 
        {
            Iterator it = entries.iterator();
            while (it.hasNext()) 
            {
                Entry entry = (Entry) it.next();
                if (entry.a.isAssignableFrom(cls) && cls2.isAssignableFrom((Class) entry.b) && !targetClasses.contains(entry.b)) 
                {
                    targetClasses.add(entry.b);
                }
            }
        }
        return targetClasses;
    }
}
