package com.raldaro.claims.esb.transform;

import java.util.ArrayList;

/**
 * Implemented by each transformer class; supplies the objects built while parsing.
 */
public interface ITransformer 
{
  /**
   * Called after parsing finishes; Transform returns this list as is.
   */
  public ArrayList<?> getObjects(); 
}
