/*
 * Version request whose body holds no bag until bag() is called; each call replaces it with a new
 * one whose version and apkId start at 1.
 */
package com.landavo.account.data;

public class Req_updateversion {
    public Body body = new Body();

    public class Body {
        public Bag bag() {
            bag = new Bag();
            return bag;
        }

        private Bag bag = null;
    }

    public class Bag {
        public int version = 1;
        public int  apkId=1;
    }
}
