package com.da.config;

import com.jallevia.launcher.databinding.NoLayoutsMapper;

/** Stand-in for the ad-config module's data-binding mapper: the module has no layouts, so it maps nothing. */
public class DataBinderMapperImpl extends NoLayoutsMapper {
}
