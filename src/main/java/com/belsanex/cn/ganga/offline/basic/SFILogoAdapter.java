package com.belsanex.cn.ganga.offline.basic;

/**
 * A channel's logo screen.
 */
public interface SFILogoAdapter
{
}
