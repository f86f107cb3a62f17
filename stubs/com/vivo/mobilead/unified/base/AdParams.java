// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {

    public static class Builder {
        /**
         * This stub ignores every setting.
         */
        public Builder(String positionId) {
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
