// Stand-in for AndroidX ViewModelProviders/ViewModelProvider (obfuscated `C`): one view model of
// each class per owner (Activity or framework Fragment), built with the owner's Application.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class C {
    private static final Map<Object, Map<Class<?>, a_2>> STORE = new WeakHashMap<>();
    private final Object owner;

    private C(Object owner) {
        this.owner = owner;
    }

    // ViewModelProviders.of(owner)
    public static C a(Object owner) {
        return new C(owner);
    }

    // get(class)
    public <T extends a_2> T a(Class<T> cls) {
        synchronized (STORE) {
            Map<Class<?>, a_2> models = STORE.computeIfAbsent(owner, k -> new HashMap<>());
            a_2 model = models.get(cls);
            if (model == null) {
                Activity activity = owner instanceof Fragment ? ((Fragment) owner).getActivity() : (Activity) owner;
                try {
                    model = cls.getConstructor(Application.class).newInstance(activity.getApplication());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create " + cls, e);
                }
                models.put(cls, model);
            }
            return cls.cast(model);
        }
    }

    public <T extends a_2> T get(Class<T> cls) {
        return a(cls);
    }
}
