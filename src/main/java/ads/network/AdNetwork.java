/*
 * The three ad networks, passed to the helpers' fallback loaders.
 */
package ads.network;

public enum AdNetwork {
    AppLovin,
    InMobi,
    Unity
}
