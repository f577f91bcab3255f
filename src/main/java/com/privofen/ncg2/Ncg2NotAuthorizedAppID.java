/*
 * Exception with no added members; its implicit constructor gives the base default message and
 * code -1.
 */
package com.privofen.ncg2;

public class Ncg2NotAuthorizedAppID extends Ncg2Exception {


}
