/*
 * Fixes AdLoader's type parameter to UniAds itself, adding no members.
 */
package app.util.policy.ad;

import com.zenralix.uniads.UniAds;

public interface ObjectAdLoader extends AdLoader<UniAds> {
}
