// Stand-in for the Baidu map SDK (a renderer): the user's position as the my-location layer shows it.
package com.baidu.mapapi.map;

public class MyLocationData {

    public final float accuracy;
    public final double latitude;
    public final double longitude;

    MyLocationData(Builder builder) {
        accuracy = builder.accuracy;
        latitude = builder.latitude;
        longitude = builder.longitude;
    }

    /**
     * Unlike the real Builder, this stub has no direction, speed or satellite-count setters.
     */
    public static class Builder {
        private float accuracy;
        private double latitude, longitude;

        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData(this);
        }
    }
}
