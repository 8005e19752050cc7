// Stand-in for AndroidX ViewModelProvider: one view model of each class per owner (Activity or
// framework Fragment), built with the owner's Application. ViewModelProviders.of(owner) makes it.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewModelProvider {
    private static final Map<Object, Map<Class<?>, AndroidViewModel>> STORE = new WeakHashMap<>();
    private final Object owner;

    ViewModelProvider(Object owner) {
        this.owner = owner;
    }

    public <T extends AndroidViewModel> T get(Class<T> cls) {
        synchronized (STORE) {
            // Models are keyed by owner instance, so an Activity recreated after a configuration
            // change gets new models, while AndroidX keeps them across it.
            Map<Class<?>, AndroidViewModel> models = STORE.computeIfAbsent(owner, k -> new HashMap<>());
            AndroidViewModel model = models.get(cls);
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
}
