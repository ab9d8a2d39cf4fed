package com.welrovan.select;

import com.jallevia.launcher.databinding.NoLayoutsMapper;

/**
 * This module's data-binding mapper. The module has no data-binding layouts.
 */
public class DataBinderMapperImpl extends NoLayoutsMapper {
}
