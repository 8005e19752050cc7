// Stand-in for Glide's ModelLoader: gets the data for a model.
package com.bumptech.glide.load.model;

import java.io.IOException;

public interface ModelLoader<M, D> {
    /**
     * Returns the data directly; Glide's ModelLoader instead builds LoadData with a cache key and
     * a DataFetcher.
     */
    D a(M model) throws IOException;
}
