// Stand-in for the ad SDK's HTTP helper (the ad servers can't be had): the answer of an ad-server request.
package network;

import java.util.Map;

public interface ResponseCallback {
    void onSuccess(Map<String, Object> map);

    void onFailure(int code, String msg);
}
