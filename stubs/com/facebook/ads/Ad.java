// Stand-in for the ad SDK (no ad server here): see StandIn.
package com.facebook.ads;

public interface Ad {
}
