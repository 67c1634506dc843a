// Stand-in for the GDT (Tencent) ad SDK, which isn't served: a loaded native ad's data.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
