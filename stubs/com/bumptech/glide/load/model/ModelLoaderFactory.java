// Stand-in for Glide's ModelLoaderFactory, registered in Glide's Registry.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory<M, D> {
    /**
     * Takes no MultiModelLoaderFactory and has no teardown, unlike Glide's factory.
     */
    ModelLoader<M, D> build();
}
