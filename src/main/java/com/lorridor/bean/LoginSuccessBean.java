/*
 * An empty class with no state, usable only as a type.
 */
package com.lorridor.bean;

public class LoginSuccessBean  {
}
