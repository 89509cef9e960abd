package app.callbacks;

import java.util.ArrayList;
import java.util.Iterator;

import com.bumptech.glide.load.Encoder;

/**
 * Ordered list of entries searched by class assignability; all public methods lock on the
 * instance.
 */
public final class ConverterRegistry
{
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

    /**
     * Every value of maxCacheSize gives the same empty list; the argument sets no limit.
     */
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

    /**
     * Returns the first entry whose key class is cls or a supertype of it, so insertion order
     * decides ties; null if none matches.
     */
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
        ArrayList arrayList;
        arrayList = new ArrayList();
        // If cls already is a cls2, only cls2 is returned and the entries are not searched.
        if (cls2.isAssignableFrom(cls)) 
        {
            arrayList.add(cls2);
        } 
        else 
        {
            Iterator it = entries.iterator();
            while (it.hasNext()) 
            {
                Entry cVar = (Entry) it.next();
                // Keeps target classes that accept cls and are a cls2, each listed once in
                // first-seen order.
                if (cVar.a.isAssignableFrom(cls) && cls2.isAssignableFrom((Class) cVar.b) && !arrayList.contains(cVar.b)) 
                {
                    arrayList.add(cVar.b);
                }
            }
        }
        return arrayList;
    }
}
