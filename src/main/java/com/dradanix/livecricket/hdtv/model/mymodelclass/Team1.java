/*
 * Serializable class with no fields or methods; it carries no data.
 */
package com.dradanix.livecricket.hdtv.model.mymodelclass;

import java.io.Serializable;

public class Team1 implements Serializable {
}
