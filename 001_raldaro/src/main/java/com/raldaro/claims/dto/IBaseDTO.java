package com.raldaro.claims.dto;

import java.io.Serializable;

/**
 * This interface represents the base class for all the DTOs.
 * 
 */
public interface IBaseDTO extends Serializable {
		
}
