// Stand-in for Glide's Registry: model loader factories by model class and data class.
package com.bumptech.glide;

import com.bumptech.glide.load.c.u;
import com.bumptech.glide.load.c.v;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Registry {
    private final Map<List<Class<?>>, v<?, ?>> a = new HashMap<>();

    /** Replaces the loaders for model to data with the factory's. */
    public synchronized <M, D> Registry b(Class<M> model, Class<D> data, v<M, D> factory) {
        a.put(List.of(model, data), factory);
        return this;
    }

    /** A loader for model to data. */
    @SuppressWarnings("unchecked")
    public synchronized <M, D> u<M, D> a(Class<M> model, Class<D> data) {
        v<M, D> f = (v<M, D>) a.get(List.of(model, data));
        if (f == null) {
            throw new IllegalStateException("No loader for " + model.getName() + " to " + data.getName());
        }
        return f.a();
    }
}
