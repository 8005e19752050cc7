// Stand-in for Glide's Registry: model loader factories by model class and data class.
package com.bumptech.glide;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Registry {
    private final Map<List<Class<?>>, ModelLoaderFactory<?, ?>> a = new HashMap<>();

    /** Replaces the loaders for model to data with the factory's. */
    public synchronized <M, D> Registry replace(Class<M> model, Class<D> data, ModelLoaderFactory<M, D> factory) {
        a.put(List.of(model, data), factory);
        return this;
    }

    /** A loader for model to data. */
    @SuppressWarnings("unchecked")
    public synchronized <M, D> ModelLoader<M, D> a(Class<M> model, Class<D> data) {
        ModelLoaderFactory<M, D> f = (ModelLoaderFactory<M, D>) a.get(List.of(model, data));
        if (f == null) {
            throw new IllegalStateException("No loader for " + model.getName() + " to " + data.getName());
        }
        return f.build();
    }
}
