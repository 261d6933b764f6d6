package com.fenrivio.airremote.acair;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinderMapper;

public class DataBinderMapperImpl extends BinderMapper {
  static {
    new SparseIntArray(0);
  }

  /**
   * Returns only the library base-adapters mapper; this list adds no mappers of its own.
   */
  @Override
  public final List<BinderMapper> getMappers() {
    ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
