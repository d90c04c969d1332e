/*
 * Wraps a single string, with a filling constructor, an empty one, an accessor pair, and a
 * toString that prints the value in quotes.
 */
package com.bribelia.www.zhuce.bean;

public class Cs {
    private String Css;

    public Cs(String css) {
        Css = css;
    }

    public String getCss() {
        return Css;
    }

    public void setCss(String css) {
        Css = css;
    }


    public Cs() {
    }

    @Override
    public String toString() {
        return "Cs{" +
                "Css='" + Css + '\'' +
                '}';
    }
}
