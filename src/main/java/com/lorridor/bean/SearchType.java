/*
 * An empty Serializable class with no fields, usable only as a type.
 */
package com.lorridor.bean;

import java.io.Serializable;

public class SearchType implements Serializable {
}
