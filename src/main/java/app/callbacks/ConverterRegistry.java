package app.callbacks;

import java.util.ArrayList;
import java.util.Iterator;

import app.callbacks.c;

import p1.q_2;

/**
 * Ordered list of entries searched by class assignability; all public methods lock on the
 * instance.
 */
public final class ConverterRegistry
{
    public final ArrayList entries;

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
    public final synchronized q_2 findFor(Class cls) 
    {
        Iterator it = entries.iterator();
        while (it.hasNext()) 
        {
            e2.d entry = (e2.d) it.next();
            if (entry.a.isAssignableFrom(cls)) 
            {
                return entry.b;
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
                c cVar = (c) it.next();
                // Keeps target classes that accept cls and are a cls2, each listed once in
                // first-seen order.
                if (cVar.a.isAssignableFrom(cls) && cls2.isAssignableFrom(cVar.b) && !arrayList.contains(cVar.b)) 
                {
                    arrayList.add(cVar.b);
                }
            }
        }
        return arrayList;
    }
}
