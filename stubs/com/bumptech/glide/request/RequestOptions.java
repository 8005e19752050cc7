// Stand-in for Glide's RequestOptions: the request options on their own.
package com.bumptech.glide.request;

/**
 * Lacks the static factory methods, such as bitmapTransform, of Glide's RequestOptions.
 */
public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
