// Stand-in for the ad SDK's load callback type (app.ads.callback, part of the ad SDK no registry
// serves). Only its type is used.
package app.ads.callback;

public interface AdCallback<T> {
}
